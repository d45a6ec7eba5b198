package app.ads;

/** A place for one loaded ad in a list; the home feed keeps one (HomeAdapter.adSlots). */
public final class AdSlot {
}
