package app.sdk.common.callbacks;

/**
 * The caller's callback that DataCollectionConfig keeps; it calls no member of it.
 */
public interface CollectionCallback {
}
