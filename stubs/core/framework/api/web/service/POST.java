// Stand-in for core-ng, which no registry serves.
package core.framework.api.web.service;

/**
 * No runtime retention here, unlike core-ng's, read reflectively for routing.
 */
public @interface POST {}
