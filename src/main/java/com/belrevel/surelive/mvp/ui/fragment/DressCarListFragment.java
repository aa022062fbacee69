/*
 * Shows the cars on offer as a two-column grid, lets the user pick one, and passes that pick and
 * the owned stock on to PersonalityDressActivity. Setup asks the presenter for the car list.
 * showCarList fills the adapter and then requests the dress state. showItemsFor copies count and
 * remaining time from owned goods onto the matching cars. selectedPosition mirrors the adapter's
 * selection and is the row updateTimeType edits; -1 means none.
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
import com.belrevel.surelive.mvp.ui.adapter.DressCarAdapter;

import java.util.List;

public class DressCarListFragment extends BaseFragment implements BagContract.BagView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_data)
    LoadingFrameLayout noData;

    private DressCarAdapter carAdapter;
    /**
     * Index of the selected car in the adapter, or -1 for none; it changes together with the
     * adapter's own selection.
     */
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
        // The adapter is created and attached before loadCarList is requested, because showCarList
        // writes into it. The presenter is used without a null check, so it must already exist
        // here.
        carAdapter = new DressCarAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(carAdapter);
        ((PersonalityDressPresenter) presenter).loadCarList();

        carAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PersonalityDressActivity activity = (PersonalityDressActivity) getActivity();
                if (activity != null) {
                    // A second tap on the selected car clears the selection and passes false as
                    // the last argument. A tap on any other car selects it and passes true. For
                    // example, tapping index 2 twice first selects 2, then resets to -1.
                    if (carAdapter.getSelectedPosition() == position) {
                        selectedPosition = -1;
                        carAdapter.setSelectedPosition(selectedPosition);
                        activity.showCar(carAdapter.getItem(position), true, false);
                    } else {
                        selectedPosition = position;
                        carAdapter.setSelectedPosition(position);
                        activity.showCar(carAdapter.getItem(position), true, true);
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
        // An empty list leaves the adapter's previous data in place and only switches the
        // placeholder to state 4 with the empty message.
        if (carList.size() == 0) {
            noData.setState(4);
            noData.setEmptyContent(R.drawable.default_gift, "当前分类物品暂未上架哦");
        } else {
            // Data is set before loadData, so the dress-state request is made only once there are
            // cars to match against.
            carAdapter.setNewData(carList);
            noData.setState(5);
            loadData();
        }
    }

    public void loadData() {
        if (presenter != null) {
            ((PersonalityDressPresenter) presenter).loadDressState(3);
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
        // Walks every car. The car whose id equals a non-empty carId is shown in the activity,
        // with false as the second argument. Any goods item with the same id as a car overwrites
        // that car's count and remaining time.
        List<CarList> list = carAdapter.getData();
        if (list != null && goods != null) {
            for (int i = 0; i < list.size(); i++) {
                CarList entity = list.get(i);
                if (StringUtils.isNotEmpty(carId)){
                    if (carId.equals(entity.getCarid())){
                        PersonalityDressActivity activity = (PersonalityDressActivity) getActivity();
                        if (activity!=null){
                            activity.showCar(entity,false, true);
                        }
                    }
                }
                for (int j = 0; j < goods.size(); j++) {
                    if (entity.getCarid().equals(goods.get(j).getGoodsId())) {
                        // Goods with a zero count or no remaining time are ignored, so the car
                        // keeps the values it already had.
                        if (goods.get(j).getNum() > 0 && goods.get(j).getRemainTime() > 0) {
                            entity.setNum(goods.get(j).getNum());
                            entity.setRemainTime(goods.get(j).getRemainTime());
                        }
                    }
                }
            }
        }
        // Selection is cleared here in every case, even when carId matched a car.
        selectedPosition = -1;
        carAdapter.setSelectedPosition(-1);
    }

    @Override
    public void showItemState(String itemId, boolean success) {

    }

    @Override
    public void showAvatarBoxes(List<AvatarBox> avatarBoxes) {

    }

    /**
     * Sets the default time type on the selected car and redraws only that row. It does nothing
     * when no car is selected or there is no presenter.
     */
    public void updateTimeType(int type) {
        if (presenter != null && selectedPosition != -1) {
            CarList carList = carAdapter.getItem(selectedPosition);
            if (carList == null) return;
            carList.setDefaultTimeType(type);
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
