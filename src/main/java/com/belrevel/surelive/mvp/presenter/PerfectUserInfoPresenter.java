/*
 * Drives a profile-completion screen: it uploads a signed avatar file for the current user,
 * submits nickname, sex and birthday, picks a random avatar index and a random name from static
 * config, and screens text for sensitive words. The avatar upload shows a loading layer first and
 * relies on the upload callbacks to hide it, either on error or once the reported count reaches
 * the total. The sensitive-word check runs in two stages: a filter extracts matched words, then a
 * checker classifies them. The view hears that the text passed or which words were found.
 */
package com.belrevel.surelive.mvp.presenter;

import android.util.SparseArray;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.SensitiveWordChecker;
import com.belrevel.surelive.ConfigLoader;
import com.belrevel.surelive.CryptoUtil;
import com.belrevel.surelive.PerfectUserInfoContract;
import com.belrevel.surelive.RxTransformers;
import com.belrevel.surelive.SimpleObserver;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.StreamUtils;
import com.belrevel.surelive.UploadCallback;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.model.PerfectUserInfoModel;
import com.belrevel.surelive.mvp.model.entity.UploadEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.PublicConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.RandomName;
import com.belrevel.surelive.mvp.ui.sensitive.SensitiveWordFilter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Acts as its own UploadCallback, so upload progress and errors come back to the overrides below.
 */
public class PerfectUserInfoPresenter extends BasePresenter<PerfectUserInfoContract.Model, PerfectUserInfoContract.View2> implements UploadCallback {

  public PerfectUserInfoPresenter(PerfectUserInfoContract.View2 view) {
    super(new PerfectUserInfoModel(), view);
  }


  /**
   * Builds one upload entry for the current user's avatar. The loading layer shown here is hidden
   * only from onUploadError or onUploadResult.
   */
  public void uploadAvatar(String localPath) {

    view.showLoading();

    List<UploadEntity> entities = new ArrayList<>();

    String logoType = "user";
    // The user id fills the entry's id and also the fileId and userId fields of the signed string.
    String machineId = UserSession.getUserId();

    String src = "fileId" + "=" + UserSession.getUserId()
      + "&" + "logoType" + "=" + "user"
      + "&" + "userId" + "=" + UserSession.getUserId();

    // The app key is appended to the parameter string before digesting. The field order and values
    // in src feed the digest, so any change to them gives a different sign.
    String sign = CryptoUtil.digest(src + ConfigLoader.getAppKey());

    UploadEntity uploadEntity = new UploadEntity(logoType, machineId, sign, localPath);

    entities.add(uploadEntity);

    uploadFiles(entities);
  }


  private void uploadFiles(List<UploadEntity> entities) {
    StreamUtils utils = new StreamUtils();
    // Passing this routes the upload results to onUploadDone, onUploadError and onUploadResult.
    utils.upload(entities, this);
  }


  @Override
  public void onUploadDone(JsonResultModel<String> result) {
    // 此回调不做处理.
  }

  @Override
  public void onUploadError(Exception e) {
    // 上传失败时隐藏等待层.
    if (view != null) {
      view.hideLoading();
    }
  }

  @Override
  public void onUploadResult(Integer uploadCount, long totalCount) {
    // The Integer count is unboxed and widened to long for the comparison. For example, with one
    // entity a count of 1 out of 1 hides the loading layer and tells the view the avatar is
    // uploaded; a smaller count does nothing.
    if (uploadCount == totalCount && view != null) {
      view.hideLoading();
      view.onAvatarUploaded();
    }
  }

  public void updateUserInfo(String nickName, int sex, String birthday, int type) {
    model.submitPerfectInfo(nickName, sex, birthday, type)
      .compose(RxTransformers.applySchedulers())
      .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
        @Override
        public void onResult(JsonResultModel<Object> result) {
          // A non-success result leaves the view without any callback.
          if (result.isSuccess()) {
            view.onPerfectInfoSubmitted();
          }
        }
      });
  }

  public void loadRandomRange() {
    StaticConfigRepository.getId28PublicConfigs().compose(RxTransformers.applySchedulers()).subscribe(new BaseObserver2<List<PublicConfig>>() {
      @Override
      public void onResult(List<PublicConfig> result) {
        // The first config entry's value is parsed as the upper bound. nextInt(count + 1) yields 0
        // through count inclusive, so a value of "5" gives 0 to 5.
        int count = Integer.valueOf(result.get(0).getValue());
        Random random = new Random();
        int rangeNum = random.nextInt(count + 1);
        view.showRandomAvatar(rangeNum);
      }
    });
  }


  public void loadRandomName() {
    StaticConfigRepository.getRandomNames().compose(RxTransformers.applySchedulers()).subscribe(new BaseObserver2<List<RandomName>>() {
      @Override
      public void onResult(List<RandomName> result) {
        // Only a two-entry result is used. The name joins part1 of the second entry with part3 of
        // the first; any other size shows nothing.
        if (result.size() == 2) {
          String name =  result.get(1).getPart1() + result.get(0).getPart3();
          view.showRandomName(name);
        }
      }
    });
  }

  /**
   * dialogType and tag are handed back unchanged with the verdict, so the view can tell which
   * input it belongs to.
   */
  public void checkSensitiveWords(final int dialogType, final String tag) {

    // 执行判定之前，弹出等待层
    view.showLoading();


    // The value from toObservable only starts the chain and is ignored. The filter reads tag
    // directly, with a second argument of 2.
    toObservable(tag)
      .flatMap(new Function<Object, ObservableSource<Set<String>>>() {
        @Override
        public ObservableSource<Set<String>> apply(Object data) throws Exception {
          return SensitiveWordFilter.getSensitiveWord(tag, 2);
        }
      })
      .compose(
        RxTransformers.applySchedulers()
      )
      .subscribe(new BaseObserver2<Set<String>>() {
        @Override
        public void onResult(final Set<String> result) {
          // An empty set means no matches, and the text passes with a 0. Otherwise the matched
          // words go to the checker.
          if (result.size() != 0) {
            final SensitiveWordChecker repository = new SensitiveWordChecker();
            repository.checkWords(result).subscribe(new SimpleObserver<SparseArray<Map<String, String>>>() {
              @Override
              public void onResult(SparseArray<Map<String, String>> data) {
                if (view == null) {
                  return;
                }
                // Only the first key of the sparse array is read. Key 1 sets the flag to true and
                // any other key to false, and the map stored under that key goes to the view.
                int key = data.keyAt(0);
                Map<String, String> datum = data.get(key);
                if (key == 1) {
                  view.onSensitiveWordsFound(dialogType, tag, true, datum);
                } else {
                  view.onSensitiveWordsFound(dialogType, tag, false, datum);
                }
              }
            });
          } else {
            view.onSensitiveCheckPassed(dialogType, 0, tag);
          }
        }
      });
  }

}
