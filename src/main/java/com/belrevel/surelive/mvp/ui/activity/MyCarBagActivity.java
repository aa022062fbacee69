/*
 * Shows the cars the user owns in a two-column grid, and a tap asks the presenter to put one in
 * use. Loading takes two steps: loadCarList delivers the whole car catalogue to showCarList, which
 * keeps it and then requests the dress state; showItemsFor then filters the catalogue by the owned
 * goods and marks the car in use. After a successful wear, the dress state is fetched again so the
 * mark moves.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.rastermill.WebpSequenceDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.surelive.BagContract;
import com.belrevel.surelive.BagProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.mvp.model.entity.BuyPriceEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.AvatarBox;
import com.belrevel.surelive.mvp.model.entity.staticentity.CarList;
import com.belrevel.surelive.mvp.presenter.PersonalityDressPresenter;
import com.belrevel.surelive.mvp.ui.adapter.DressCarAdapter;

import java.util.ArrayList;
import java.util.List;

/** The cars the user owns, the one in use marked; tapping a car puts it in use. */
public class MyCarBagActivity extends BaseActivity<PersonalityDressPresenter> implements BagContract.BagView {

    /**
     * Item type passed to both wearItem and loadDressState for cars.
     */
    private static final int TYPE_CAR = 3;

    private final DressCarAdapter adapter = new DressCarAdapter();
    /**
     * The full catalogue; showCarList must set it before showItemsFor runs, otherwise the filter
     * loops over an empty list and shows the empty view.
     */
    private List<CarList> allCars = new ArrayList<>();
    private View emptyView;

    public static void start(Context context, String userId) {
        context.startActivity(new Intent(context, MyCarBagActivity.class).putExtra("user_id", userId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_car_bag;
    }

    @Override
    protected PersonalityDressPresenter createPresenter() {
        return new PersonalityDressPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        emptyView = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        // Sends the clicked car's id; the grid holds only owned cars, so only those can be worn
        // from here.
        adapter.setOnItemClickListener((a, view, position) -> presenter.wearItem(adapter.getItem(position).getCarid(), TYPE_CAR));
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        presenter.loadCarList();
    }

    @Override
    public void showCarList(List<CarList> carLists) {
        allCars = carLists;
        presenter.loadDressState(TYPE_CAR);
    }

    /** Keeps the cars among the owned goods and marks the one in use. */
    @Override
    public void showItemsFor(String usedCarId, List<BagProto.GoodsItem> goods) {
        List<CarList> owned = new ArrayList<>();
        int used = -1;
        for (CarList car : allCars) {
            for (BagProto.GoodsItem item : goods) {
                // A car counts as owned only when a goods entry carries its id with a count above
                // zero; each such matching entry adds the car once.
                if (car.getCarid().equals(item.getGoodsId()) && item.getNum() > 0) {
                    if (car.getCarid().equals(usedCarId)) {
                        // The used index is the position the car is about to take in owned; if two
                        // cars were added before it, used becomes 2.
                        used = owned.size();
                    }
                    owned.add(car);
                }
            }
        }
        adapter.setNewData(owned);
        // Stays -1 when no owned car is in use, so nothing is marked.
        adapter.setSelectedPosition(used);
        emptyView.setVisibility(owned.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The car was put in use. */
    @Override
    public void showBagEmpty() {
        ToastUtil.show("佩戴成功");
        // Fetching the dress state again rebuilds the list, which moves the mark to the car just
        // worn.
        presenter.loadDressState(TYPE_CAR);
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
    public void showAvatarBoxes(List<AvatarBox> boxes) {
    }

    @Override
    public void showBuyPrices(List<BuyPriceEntity> buyPriceEntities, Object data) {
    }
}
