/*
 * Stand-in for butterknife.BindView: marks a field with the id of its view. The binding itself
 * is done by the target's `..._ViewBinding` class (see ButterKnife).
 */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {
    int value();
}
