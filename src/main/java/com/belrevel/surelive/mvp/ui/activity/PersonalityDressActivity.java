/*
 * Hosts the three decoration tabs in a FragmentSwitcher keyed by tab view id, along with a shared
 * preview area and wear button. Tab fragments report picks through showAvatarBox and showCar; both
 * lead to showPicked, which stores the id and type the wear button sends to the presenter.
 * Switching tabs clears the pick. After a successful wear, the current tab's fragment reloads its
 * data.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.os.Bundle;
import android.support.rastermill.WebpSequenceDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.BagContract;
import com.belrevel.surelive.BagProto;
import com.belrevel.surelive.FragmentSwitcher;
import com.belrevel.surelive.R;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.mvp.model.entity.BuyPriceEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.AvatarBox;
import com.belrevel.surelive.mvp.model.entity.staticentity.CarList;
import com.belrevel.surelive.mvp.presenter.PersonalityDressPresenter;
import com.belrevel.surelive.mvp.ui.fragment.DressCarListFragment;
import com.belrevel.surelive.mvp.ui.fragment.DressCutNumberFragment;
import com.belrevel.surelive.mvp.ui.fragment.DressHeadFrameFragment;

import java.util.List;

/**
 * Decorations in three tabs (head frames, cars, cute numbers). The tab's list shows what is on sale
 * and owned; the picked item is previewed and, when owned, can be worn.
 */
public class PersonalityDressActivity extends BaseActivity<PersonalityDressPresenter> implements BagContract.BagView {

    /**
     * Item types sent to wearItem along with the picked id.
     */
    private static final int TYPE_CAR = 3;
    private static final int TYPE_HEAD_FRAME = 4;

    private FragmentSwitcher switcher;
    /**
     * View id of the tab on show; after a wear, the tab's fragment is found by this id as its tag.
     */
    private int currentTab;
    private ImageView ivPreview;
    private TextView tvName;
    private TextView tvWear;
    /**
     * Null when nothing is picked, and the wear button is hidden then.
     */
    private String pickedId;
    private int pickedType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personality_dress;
    }

    @Override
    protected PersonalityDressPresenter createPresenter() {
        return new PersonalityDressPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ivPreview = findViewById(R.id.iv_preview);
        tvName = findViewById(R.id.tv_item_name);
        tvWear = findViewById(R.id.tv_wear);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvWear.setOnClickListener(v -> presenter.wearItem(pickedId, pickedType));
        switcher = new FragmentSwitcher(getSupportFragmentManager(), R.id.fl_content);
        for (int id : new int[]{R.id.tv_head_frame, R.id.tv_car, R.id.tv_cute_number}) {
            // Each tab's view id serves as its switcher key.
            findViewById(id).setOnClickListener(v -> switchTab(v.getId()));
        }
        switchTab(R.id.tv_head_frame);
    }

    private void switchTab(int tabId) {
        // Each tab fragment is created once, on its first visit; later visits only show it.
        if (!switcher.contains(tabId)) {
            switcher.add(tabId == R.id.tv_head_frame ? new DressHeadFrameFragment()
                    : tabId == R.id.tv_car ? new DressCarListFragment() : new DressCutNumberFragment(), tabId);
        }
        switcher.show(tabId);
        currentTab = tabId;
        // Clears the preview and hides the wear button, since the pick belonged to the previous
        // tab.
        showPicked(null, 0, "", "", false);
    }

    /** A head frame picked in the list (fromUser) or found worn when the list loaded. */
    public void showAvatarBox(AvatarBox box, boolean fromUser, boolean selected) {
        // Only a selected box becomes the pick; an unselected one clears it. It counts as owned
        // with a positive count or remaining time, so a count of 0 with time left still allows
        // wearing.
        showPicked(selected ? box.getAvatarboxid() : null, TYPE_HEAD_FRAME, box.getName(),
                AvatarUtils.avatarBoxUrl(box.getAvatarboxid(), box.getUpdatetime()), box.getNum() > 0 || box.getRemainTime() > 0);
    }

    public void showCar(CarList car, boolean fromUser, boolean selected) {
        // Same rules as for head frames: only a selected car becomes the pick, and a positive
        // count or remaining time makes it owned.
        showPicked(selected ? car.getCarid() : null, TYPE_CAR, car.getCarname(),
                AvatarUtils.carUrl(car.getCarid(), car.getAlterdatetime()), car.getNum() > 0 || car.getRemainTime() > 0);
    }

    private void showPicked(String id, int type, String name, String picture, boolean owned) {
        pickedId = id;
        pickedType = type;
        // With nothing picked, the name is blanked, the preview is hidden without collapsing its
        // space, and the wear button is removed.
        boolean picked = id != null;
        tvName.setText(picked ? name : "");
        ivPreview.setVisibility(picked ? View.VISIBLE : View.INVISIBLE);
        if (picked) {
            GlideManager.loader(this, ivPreview, picture);
        }
        tvWear.setVisibility(picked ? View.VISIBLE : View.GONE);
        // An unowned pick keeps the button visible but disabled, with the other label.
        tvWear.setEnabled(owned);
        tvWear.setText(owned ? "佩戴" : "未拥有");
    }

    /** The wear request succeeded: the tab reloads what is worn. */
    @Override
    public void showBagEmpty() {
        ToastUtil.show("佩戴成功");
        ((BaseFragment) getSupportFragmentManager().findFragmentByTag(String.valueOf(currentTab))).loadData();
    }

    @Override
    public void showBagError(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showItemAnimation(WebpSequenceDrawable drawable) {
    }

    @Override
    public void showItemState(String itemId, boolean selected) {
    }

    @Override
    public void showItemsFor(String itemId, List<BagProto.GoodsItem> items) {
    }

    @Override
    public void showAvatarBoxes(List<AvatarBox> boxes) {
    }

    @Override
    public void showCarList(List<CarList> carLists) {
    }

    @Override
    public void showBuyPrices(List<BuyPriceEntity> buyPriceEntities, Object data) {
    }
}
