/*
 * Shows the avatar boxes as a three-column grid, lets the user pick one, and passes that pick and
 * the owned stock on to PersonalityDressActivity. Setup asks the presenter for the avatar boxes.
 * showAvatarBoxes fills the adapter and then requests the dress state with 4. showItemsFor merges
 * owned goods into the boxes and selects the box whose id equals carId. selectedPosition mirrors
 * the adapter's selection and is the row updateTimeType edits; -1 means none. showCarList does
 * nothing here.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.rastermill.WebpSequenceDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BagContract;
import com.belrevel.surelive.BagProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.mvp.model.entity.BuyPriceEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.AvatarBox;
import com.belrevel.surelive.mvp.model.entity.staticentity.CarList;
import com.belrevel.surelive.mvp.presenter.PersonalityDressPresenter;
import com.belrevel.surelive.mvp.ui.activity.PersonalityDressActivity;
import com.belrevel.surelive.mvp.ui.adapter.DressHeadFrameAdapter;

import java.util.List;

public class DressHeadFrameFragment extends BaseFragment implements BagContract.BagView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_data)
    LoadingFrameLayout noData;

    /**
     * Holds avatar boxes despite its name; its selection and selectedPosition are always changed
     * together.
     */
    private DressHeadFrameAdapter carAdapter;
    private int selectedPosition = -1;

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dress_head_frame;
    }

    @Override
    public void initView(View view) {
        // The adapter is attached before loadAvatarBoxes is requested, and the presenter is used
        // without a null check, so it must already exist here.
        carAdapter = new DressHeadFrameAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(carAdapter);
        ((PersonalityDressPresenter) presenter).loadAvatarBoxes();

        carAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PersonalityDressActivity activity = (PersonalityDressActivity) getActivity();
                if (activity != null) {
                    // A second tap on the selected box deselects it and calls showAvatarBox with
                    // false as the last argument. A tap on another box selects it and passes true.
                    // For example, tapping 0 and then 4 leaves 4 selected.
                    if (carAdapter.getSelectedPosition() == position) {
                        selectedPosition = -1;
                        carAdapter.setSelectedPosition(selectedPosition);
                        activity.showAvatarBox(carAdapter.getItem(position), true, false);
                    } else {
                        selectedPosition = position;
                        carAdapter.setSelectedPosition(position);
                        activity.showAvatarBox(carAdapter.getItem(position), true, true);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    protected PersonalityDressPresenter createPresenter() {
        return new PersonalityDressPresenter(this);
    }

    @Override
    public void showCarList(List<CarList> carList) {

    }

    public void loadData() {
        if (presenter != null) {
            ((PersonalityDressPresenter) presenter).loadDressState(4);
        }
    }

    @Override
    public void showBagError(String message) {

    }

    @Override
    public void showBagEmpty() {

    }

    @Override
    public void showItemsFor(String carId, List<BagProto.GoodsItem> goods) {
        List<AvatarBox> list = carAdapter.getData();
        // Stays -1 unless a box id equals carId, so an empty or unmatched carId clears the
        // selection. If several boxes matched, the last index would win.
        int position = -1;
        if (list != null && goods != null) {
            for (int i = 0; i < list.size(); i++) {
                AvatarBox entity = list.get(i);
                // An empty carId never matches, so it never calls the activity and never sets a
                // position.
                if (StringUtils.isNotEmpty(carId)){
                    if (carId.equals(entity.getAvatarboxid())){
                        PersonalityDressActivity activity = (PersonalityDressActivity) getActivity();
                        if (activity!=null){
                            activity.showAvatarBox(entity,false, true);
                        }
                        position = i;
                    }
                }
                for (int j = 0; j < goods.size(); j++) {
                    if (entity.getAvatarboxid().equals(goods.get(j).getGoodsId())) {
                        // Only goods with a positive count and remaining time overwrite the box's
                        // values; any other entry leaves the box as it was.
                        if (goods.get(j).getNum() > 0 && goods.get(j).getRemainTime() > 0) {
                            entity.setNum(goods.get(j).getNum());
                            entity.setRemainTime(goods.get(j).getRemainTime());
                        }
                    }
                }
            }
        }
        selectedPosition = position;
        carAdapter.setSelectedPosition(position);
    }

    @Override
    public void showItemState(String itemId, boolean success) {

    }

    @Override
    public void showAvatarBoxes(List<AvatarBox> avatarBoxes) {
        // An empty result keeps the old adapter data and only sets the placeholder to state 4. A
        // non-empty result replaces the data, sets state 5, and then asks for the dress state.
        if (avatarBoxes.size() == 0) {
            noData.setState(4);
            noData.setEmptyContent(R.drawable.default_gift, "当前分类物品暂未上架哦");
        } else {
            carAdapter.setNewData(avatarBoxes);
            noData.setState(5);
            loadData();
        }
    }

    public void updateTimeType(int type) {
        // Needs a selected box. It sets that box's default time type and redraws just that row.
        if (presenter != null && selectedPosition != -1) {
            AvatarBox avatarBox = carAdapter.getItem(selectedPosition);
            if (avatarBox == null) return;
            avatarBox.setDefaultTimeType(type);
            carAdapter.notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public void showItemAnimation(WebpSequenceDrawable wsd) {

    }

    @Override
    public void showBuyPrices(List<BuyPriceEntity> prices, Object tag) {

    }
}
