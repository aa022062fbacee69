/*
 * Callback carrying a seat's MicInfoEntity and its position after the seat changes.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.room.MicInfoEntity;

/** Told when a mic seat's state changes. */
public interface MicListener {
    void onMicUpdate(MicInfoEntity micInfo, int position);
}
