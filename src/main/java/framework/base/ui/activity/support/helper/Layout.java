package framework.base.ui.activity.support.helper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The layout a screen or view declares; {@code binding} for a data-binding layout. */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Layout {
    /**
     * value is the layout resource id. The annotation is inherited, so a subclass uses its
     * parent's layout unless it declares its own.
     */
    int value();

    /**
     * By default false, which means a plain layout.
     */
    boolean binding() default false;
}
