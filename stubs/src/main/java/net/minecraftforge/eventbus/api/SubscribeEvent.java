// Stand-in for Forge's @SubscribeEvent: marks a static event handler, whose one parameter's type picks the events.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
