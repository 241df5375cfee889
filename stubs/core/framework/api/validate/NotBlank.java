// Stand-in for core-ng, which no registry serves.
package core.framework.api.validate;

/**
 * No runtime retention here, unlike core-ng's, which validation reads reflectively.
 */
public @interface NotBlank {}
