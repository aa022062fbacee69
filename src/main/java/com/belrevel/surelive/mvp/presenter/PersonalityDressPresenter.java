/*
 * Manages a user's dress items, avatar frames and cars. It equips, hides and removes bag items,
 * loads the bag state, lists purchasable frames and cars from static config, builds the three
 * price options for a chosen item, and plays an item's animated preview. Payment is forwarded to a
 * separate PayPresenter built on the same view. Frame and car lists are filtered to valid entries
 * within their start and end times before display. Bag actions go through the model and report
 * back with showBagEmpty, showItemState or showBagError. The animation download hands its
 * disposable to addDisposable.
 */
package com.belrevel.surelive.mvp.presenter;

import android.app.Activity;
import android.support.rastermill.WebpSequenceDrawable;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BagContract;
import com.belrevel.surelive.BagProto;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.ImageDownloader;
import com.belrevel.surelive.RxTransformers;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.mvp.model.PersonalityDressModel;
import com.belrevel.surelive.mvp.model.entity.BuyPriceEntity;
import com.belrevel.surelive.mvp.model.entity.param.PayOrderParam;
import com.belrevel.surelive.mvp.model.entity.staticentity.AvatarBox;
import com.belrevel.surelive.mvp.model.entity.staticentity.CarList;
import com.belrevel.surelive.mvp.presenter.common.PayPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PersonalityDressPresenter extends BasePresenter<BagContract.BagModel, BagContract.BagView> {


  /**
   * Pay-flow delegate built on this presenter's view in the constructor; payOrder only forwards to
   * it.
   */
  private PayPresenter payPresenter;


  public PersonalityDressPresenter(BagContract.BagView view) {
    super(new PersonalityDressModel(), view);
    payPresenter = new PayPresenter(view);
  }


  public void wearItem(String goodsId, int type) {
    // Unlike loadDressState, no applySchedulers is composed here, so callbacks run on whatever
    // threads the model's observable uses. On success the view gets showBagEmpty, and the response
    // body is not read.
    model.useBagItem(goodsId, type).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
      @Override
      public void onResult(JsonResultModel<Object> result) {
        view.showBagEmpty();
      }

      @Override
      public void handleErrorCode(int code, final String message) {
        // Only delegates to the base handling; the message is not otherwise used.
        super.handleErrorCode(code, message);

      }

    });
  }

  public void loadDressState(final int type) {
    model.fetchBagItems(type, "").compose(RxTransformers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<BagProto.BagItemResult>>() {
      @Override
      public void onResult(JsonResultModel<BagProto.BagItemResult> result) {
        // A null data body does nothing. Type 3 reads the car in use and any other type reads the
        // head frame in use. That id and the goods list go to showItemsFor.
        if (result.getData() != null) {
          String frameId = "";
          if (type == 3) {
             frameId = result.getData().getUseCarId();
          } else {
            frameId = result.getData().getUseHeadFrameId();
          }
          view.showItemsFor(frameId, result.getData().getGoodsList());
        }
      }
    });
  }


  public void toggleItem(final String goodsId, final boolean hidden) {
    // On success, the same goodsId and hidden flag are echoed back to showItemState, so the view
    // reflects the requested state rather than a server value.
    model.setItemEquipped(goodsId, hidden).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
      @Override
      public void onResult(JsonResultModel<Object> result) {
        view.showItemState(goodsId, hidden);
      }

      @Override
      public void handleErrorCode(int code, final String message) {
        super.handleErrorCode(code, message);

      }

    });
  }


  public void removeItem(final String goodsId, int type) {
    model.dropBagItem(goodsId, type).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
      @Override
      public void onResult(JsonResultModel<Object> result) {
        view.showBagEmpty();
      }
    });
  }

  public void setFrameId(final String goodsId, final String type) {
    // Requests item detail for goodsId and type. On success it calls showBagEmpty without reading
    // the response.
    model.fetchItemDetail(goodsId, type).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
      @Override
      public void onResult(JsonResultModel<Object> result) {
        view.showBagEmpty();
      }
    });
  }


  public void applyItem(final String goodsId, final boolean hidden) {
    // On success it passes goodsId to showBagError; the response is not inspected.
    model.setItemHidden(goodsId, hidden).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
      @Override
      public void onResult(JsonResultModel<Object> result) {
        view.showBagError(goodsId);
      }
    });
  }

  public void loadAvatarBoxes() {

    // Config is read on an io thread and the filtered list is delivered on the main thread.
    StaticConfigRepository.getAvatarBoxes()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseObserver2<List<AvatarBox>>() {
        @Override
        public void onResult(List<AvatarBox> result) {

          List<AvatarBox> list = new ArrayList<>();
          for (int i = 0; i < result.size(); i++) {
            // An entry is kept only if it is valid and checkTime passes for its start time with
            // true and its end time with false. Kept entries stay in config order.
            if (result.get(i).getValid()
              && VersionUtil.checkTime(result.get(i).getStarttime(), true)
              && VersionUtil.checkTime(result.get(i).getEndtime(), false)) {
              list.add(result.get(i));
            }
          }


          view.showAvatarBoxes(list);
        }
      });
  }

  public void loadCarList() {

    StaticConfigRepository.getCarLists()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseObserver2<List<CarList>>() {
        @Override
        public void onResult(List<CarList> result) {

          List<CarList> list = new ArrayList<>();
          for (int i = 0; i < result.size(); i++) {
            // The same validity and time-window filter as loadAvatarBoxes, applied to car entries.
            if (result.get(i).getValid()
              && VersionUtil.checkTime(result.get(i).getStarttime(), true)
              && VersionUtil.checkTime(result.get(i).getEndtime(), false)) {
              list.add(result.get(i));
            }
          }


          view.showCarList(list);
        }
      });
  }

  public void payOrder(Activity activity, PayOrderParam payOrderParam) {
    payPresenter.pay(activity, payOrderParam);
  }


  /**
   * Downloads the item animation on an io thread and registers the subscription with addDisposable
   * at subscribe time.
   */
  public void loadAnimation(String link) {
    ImageDownloader.getInstance().download(link).subscribeOn(Schedulers.io())
      .doOnSubscribe(new Consumer<Disposable>() {
        @Override
        public void accept(Disposable disposable) throws Exception {
          PersonalityDressPresenter.this.addDisposable(disposable);
        }
      })
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseObserver2<InputStream>() {
        @Override
        public void onResult(final InputStream data) {
          // The stream is decoded on the main thread into an endlessly looping WebP drawable for
          // the view.
          WebpSequenceDrawable drawable = WebpSequenceDrawable.createInfiniteLoop(data);
          view.showItemAnimation(drawable);
        }
      });
  }


  /**
   * Builds exactly three price options in the order one-day, seven-day, year, tagged 0, 3 and 1.
   * The option whose tag equals type is marked selected; for example, type 3 marks only the
   * seven-day entry. The item is passed back with the list.
   */
  public void loadPriceList(final int type, final Object item) {
    Observable.just(item).subscribeOn(Schedulers.io()).map(new Function<Object, List<BuyPriceEntity>>() {
      @Override
      public List<BuyPriceEntity> apply(Object data) throws Exception {
        List<BuyPriceEntity> list = new ArrayList<>();
        int dayPrice = 0;
        int sevenPrice = 0;
        int yearPrice = 0;
        // An AvatarBox takes its year price from getPrice and a CarList from getCoinyear. Any
        // other item leaves all three prices at 0.
        if (data instanceof AvatarBox) {
          AvatarBox avatarBox = (AvatarBox) data;
          dayPrice = avatarBox.getOnedayprice();
          sevenPrice = avatarBox.getSevendayprice();
          yearPrice = avatarBox.getPrice();
        } else if (data instanceof CarList) {
          CarList carList = (CarList) data;
          dayPrice = carList.getOnedayprice();
          sevenPrice = carList.getSevendayprice();
          yearPrice = carList.getCoinyear();
        }

        BuyPriceEntity priceEntity = new BuyPriceEntity(0, dayPrice, type == 0);
        list.add(priceEntity);

        priceEntity = new BuyPriceEntity(3, sevenPrice, type == 3);
        list.add(priceEntity);

        priceEntity = new BuyPriceEntity(1, yearPrice, type == 1);
        list.add(priceEntity);

        return list;
      }

    }).compose(RxTransformers.applySchedulers()).subscribe(new BaseObserver2<List<BuyPriceEntity>>() {
      @Override
      public void onResult(List<BuyPriceEntity> result) {
        if (result != null && result.size() > 0) {
          view.showBuyPrices(result, item);
        }
      }
    });
  }


}
