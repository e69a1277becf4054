// Stand-in for Forge 1.12.2: only what Item Decay uses.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();

    String name();

    String version();

    String acceptedMinecraftVersions();

    /** The static field that gets the mod's instance. */
    @Retention(RetentionPolicy.RUNTIME)
    @interface Instance {
    }

    /** A method called with the lifecycle event of its parameter's type. */
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {
    }

    /** A class whose static subscribers go on the event bus when the mod loads. */
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
    }
}
