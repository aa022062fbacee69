/*
 * Shows a single rich level's description and experience value in a TextView that the fragment
 * builds in code, without any layout resource.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrevel.surelive.mvp.model.entity.staticentity.RichLv;

/** One rich level's page: its name and the wealth it takes. */
public class RichLevelDescriptionFragment extends Fragment {

    private TextView textView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        textView = new TextView(inflater.getContext());
        return textView;
    }

    /**
     * Calls made before onCreateView find textView null and are dropped, not replayed later. With
     * getDesc() "Lv2" and getExp() 500, the text reads "Lv2  500", with two spaces between the
     * parts.
     */
    public void updateRichLv(RichLv richLv) {
        if (textView != null) {
            textView.setText(richLv.getDesc() + "  " + richLv.getExp());
        }
    }
}
