package com.cloud.sdk;

import java.util.EnumMap;

import org.apache.http.annotation.NotThreadSafe;

/**
 * Request client side options controlling the behavior of the request/response
 * life cycle.
 */
@NotThreadSafe
public final class RequestClientOptions {

    /**
     * Keyed by Marker. A marker that was never set reads back as null.
     */
    private final EnumMap<Marker, String> markers = new EnumMap<Marker, String>(Marker.class);

    private int options = DEFAULT_OPTIONS;

    /**
     * The duplicate check is a substring match. For example, left "abc/1.2" with right "abc" is
     * returned unchanged because "abc" already occurs in it.
     */
    private String appendToken(String left, String right) {
        return left.contains(right) ? left : left + " " + right;
    }

    /**
     * Please use {@link #appendUserAgent(String)} instead. Note that the
     * argument passed to this class will still be passed triggering similar
     * semantics as {@link #appendToken(String, String)}; in contrast to setting
     * the value of the {@link Marker#USER_AGENT} marker directly.
     *
     * @deprecated
     */
    @Deprecated
    public void addUserAgent(String agent) {
        appendUserAgent(agent);
    }

    /**
     * Appending to (not replacing) the {@link Marker#USER_AGENT} marker
     * with the give agent token. No-op if the give agent token is already
     * present in the current user agent value.
     *
     * @see #setMarkerValue(Marker, String)
     */
    public void appendUserAgent(String agent) {
        Marker k = Marker.USER_AGENT;
        String current = markers.get(k);
        // A missing marker is treated as an empty string, so the first append has something to
        // concatenate onto.
        if (current == null)
            current = "";
        setMarkerValue(k, appendToken(current, agent));
    }

    /**
     * Copy the options and all marker values of the current option into the
     * given target option.
     */
    public void copyTo(RequestClientOptions target) {
        // Overwrites the target's whole option mask and every marker. A marker absent here is
        // stored as null in the target, which EnumMap permits.
        target.setOptions(getOptions());
        for (Marker marker : Marker.values()) {
            target.setMarkerValue(marker, this.getMarkerValue(marker));
        }
    }

    /**
     * @deprecated use {@link #getMarkerValue(com.cloud.sdk.RequestClientOptions.Marker)} with
     * marker being {@link Marker#USER_AGENT} instead.
     */
    @Deprecated
    public String getUserAgent() {
        return getMarkerValue(Marker.USER_AGENT);
    }

    /**
     * Returns null if the marker was never set or was set to null.
     */
    public String getMarkerValue(Marker marker) {
        return markers.get(marker);
    }

    public final int getOptions() {
        return options;
    }

    /**
     * Sets the given marker with the specified value.
     */
    public void setMarkerValue(Marker marker, String value) {
        markers.put(marker, value);
    }

    /**
     * Replaces the entire bit mask; existing bits are not merged.
     */
    public final void setOptions(int bits) {
        this.options = bits;
    }

    /**
     * copyTo iterates all constants, so any marker added here is copied without further changes.
     */
    public enum Marker {
        USER_AGENT
    }

    /** The default options bit mask. */
    public static final int DEFAULT_OPTIONS = 131073;

}
