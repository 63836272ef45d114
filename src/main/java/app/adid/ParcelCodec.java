package app.adid;

/**
 * Parcel helpers of the advertising-id binder client.
 */
public final class ParcelCodec {
    public static final int initMarker = 0;
}
