// Stand-in for the Tencent IM SDK: conversations and messages kept in memory.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMImageElem extends TIMElem {
    private String path;
    private final List<TIMImage> images = new ArrayList<>();

    public String getPath() {
        return path;
    }

    public List<TIMImage> getImageList() {
        return images;
    }
}
