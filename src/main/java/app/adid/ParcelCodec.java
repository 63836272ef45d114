package app.adid;

/**
 * Parcel helpers of the advertising-id binder client; initMarker is read before a call's
 * arguments are written or its reply is read.
 */
public final class ParcelCodec {
    public static final int initMarker = 0;
}
