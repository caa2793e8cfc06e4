package com.bravolia.network;

import android.os.Parcelable;

/**
 * Marker for entities that are shown in lists and passed between screens as Parcelables.
 */
public interface ListItem extends Parcelable {
}
