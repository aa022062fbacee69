/*
 * Declares a view that shows a list of selected LocalMedia items. Its model adds nothing to
 * BaseModel.
 */
package com.belrevel.surelive;

import com.belrevel.common.pictureselector.entity.LocalMedia;

import java.util.List;

public class SelectMediaContract {


    public interface SelectMediaModel extends BaseModel {

    }

    public interface SelectMediaView extends BaseView {

        void showSelectedMedia(List<LocalMedia> localMedias);
    }
}
