// Stand-in for core-ng, which no registry serves.
package core.framework.api.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * No Target here, so any element accepts it; core-ng's allows fields only.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Property {
    String name();
}
