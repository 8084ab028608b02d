/*
 * Collects one constant string and twenty class references from several packages into one holder,
 * so other code can reach those types through a single class. Each typeRef field is a static final
 * raw Class naming the RegisteredType with the same number.
 */
package app.registry;

import com.components.core.data.model.entity.types.RegisteredType04;
import com.components.core.data.model.entity.types.RegisteredType02;
import com.components.core.data.model.entity.types.RegisteredType05;
import com.plugins.base.types.RegisteredType01;
import com.services.core.base.types.RegisteredType03;
import com.widgets.base.types.RegisteredType19;
import com.widgets.base.types.RegisteredType20;
import com.widgets.base.types.RegisteredType17;
import com.widgets.base.types.RegisteredType18;
import com.features.core.data.model.entity.types.RegisteredType06;
import com.handlers.core.base.types.RegisteredType16;
import com.modules.base.types.RegisteredType07;
import com.modules.base.types.RegisteredType08;
import com.modules.base.types.RegisteredType12;
import com.modules.base.types.RegisteredType11;
import com.modules.base.types.RegisteredType09;
import com.modules.base.types.RegisteredType15;
import com.modules.base.types.RegisteredType14;
import com.modules.base.types.RegisteredType10;
import com.modules.base.types.RegisteredType13;

/**
 * Holds only static constants, so reading any of them needs no instance.
 */
public class TypeRegistry {

    /** The route of the sign-in detail screen. */
    public static final String SIGN_DETAIL = "com.androidcalendar.projects.daynight.SIGN_DETAIL";

    /**
     * Raw Class type: callers get a Class with no type argument, so anything taken from it, such
     * as a new instance, needs a cast. A class literal does not run the named class's static
     * initializer, so reading these fields leaves the referenced types uninitialized.
     */
    public static final Class typeRef01 =
        RegisteredType01.class;

    public static final Class typeRef02 =
        RegisteredType02.class;

    public static final Class typeRef03 =
        RegisteredType03.class;

    public static final Class typeRef04 =
        RegisteredType04.class;

    public static final Class typeRef05 =
        RegisteredType05.class;

    public static final Class typeRef06 =
        RegisteredType06.class;

    public static final Class typeRef07 =
        RegisteredType07.class;

    public static final Class typeRef08 =
        RegisteredType08.class;

    public static final Class typeRef09 =
        RegisteredType09.class;

    public static final Class typeRef10 =
        RegisteredType10.class;

    public static final Class typeRef11 =
        RegisteredType11.class;

    public static final Class typeRef12 =
        RegisteredType12.class;

    public static final Class typeRef13 =
        RegisteredType13.class;

    public static final Class typeRef14 =
        RegisteredType14.class;

    public static final Class typeRef15 =
        RegisteredType15.class;

    public static final Class typeRef16 =
        RegisteredType16.class;

    public static final Class typeRef17 =
        RegisteredType17.class;

    public static final Class typeRef18 =
        RegisteredType18.class;

    public static final Class typeRef19 =
        RegisteredType19.class;

    /**
     * The imports are not in number order, but each field still pairs with the type of the same
     * number, as 20 does here with RegisteredType20.
     */
    public static final Class typeRef20 =
        RegisteredType20.class;
}
