// Stand-in for Forge 47 (the host), not the real class.
package net.minecraftforge.eventbus.api;

public class Event {
}
