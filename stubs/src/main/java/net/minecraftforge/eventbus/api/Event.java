// Stand-in for Forge 47: what an event bus carries.
package net.minecraftforge.eventbus.api;

public class Event {
}
