package me.brinotia.s86powers.powers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class as a power for PowersLoader, which reads these values into a PowerInfo.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PowerManifest {

    String author();

    String name();

    String description() default "";

    PowerType type();

    double version() default 1.0;

    String concept() default "";

    String[] requiredPowers() default {};

}
