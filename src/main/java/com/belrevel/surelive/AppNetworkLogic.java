/*
 * Brings up the app's network layer and restarts it when it fails. init creates the single
 * instance, which registers on the default EventBus and starts doAppInit. A successful app init
 * load connects the Mars long link with this object as heartbeat listener; failed loads retry,
 * then show a retry dialog, which waits until an activity exists. EventBus messages drive the
 * rest: repeated link failures or a server change rerun doAppInit, and ACTIVITY_CREATED shows a
 * waiting error. Heartbeats store the server time in UserSession.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.view.View;

import com.belrevel.common.base.BaseApplication;
import com.belrevel.common.http.exception.MarsServerException;
import com.belrevel.common.http.mars.MarsConnectInfo;
import com.belrevel.common.http.mars.net.MarsServiceProxy;
import com.belrevel.common.http.mars.net.task.AbstractMarsTaskWrapper;
import com.belrevel.surelive.mvp.model.entity.AppInitEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppNetworkLogic implements HeartbeatListener {

  private AppNetworkLogic() {
    EventBus.getDefault().register(this);
  }

  private static AppNetworkLogic instance;

  /**
   * Only the first call creates the instance and starts loading; later calls return at once.
   */
  public static void init() {
    if (instance != null) {
      return;
    }
    LogUtils.e("-----------------------------------appNetworksLogic-->"+System.currentTimeMillis());
    instance = new AppNetworkLogic();
    instance.doAppInit();
    LogUtils.e("-----------------------------------appNetworksLogic_after--->"+System.currentTimeMillis());
  }

  /**
   * Raised before each load and reset only on success, so once the dialog appears it stays above
   * 3, and each retry tap makes one attempt before the dialog returns.
   */
  private int retryCount = 0;
  /**
   * Blocks overlapping loads; both callbacks clear it first so the retry inside handleErrorCode
   * can pass the guard.
   */
  private boolean initializing = false;

  /**
   * Retry trace: loads raise retryCount to 1, 2, 3 and 4. Errors at 1 to 3 call doAppInit again,
   * and the error at 4 (4 > 3) shows the error, so four loads run before the dialog.
   */
  private void doAppInit() {
    if (initializing) return;
    initializing = true;
    MarsServiceProxy.disconnect();
    retryCount++;
    // Callbacks run on the io scheduler, not the main thread.
    AppInitRepository.load()
            .observeOn(Schedulers.io())
        .subscribe(new BaseObserver2<AppInitEntity>() {
          @Override
          public void onResult(AppInitEntity appInitEntity) {
            LogUtils.e("-------------------------------doAppInit finish"+System.currentTimeMillis());
            initializing = false;
            retryCount = 0;

            MarsServiceProxy.connect(
                ServerUrls.getCashWithdrawalUrl(),
                ServerUrls.getCashWithdrawalProblemValue(),
                AppNetworkLogic.this);
          }

          @Override
          public void handleErrorCode(int code, String msg) {
            initializing = false;

            // If the network is down at this point, nothing is shown and no retry follows from
            // here.
            if (retryCount > 3) {
              if (NetworkUtil.isNetworkAvailable()) {
                showError(BaseApplication.getContext().getString(R.string.txt_network_service));
              }
            } else {
              doAppInit();
            }
          }
        });
  }

  private String pendingError;
  /**
   * Non-null while a dialog is open; it blocks further errors and failure counting until the retry
   * button clears it.
   */
  private ConfirmDialog.AlertDialogBuilder errorDialog;


  /**
   * Stores the message before checking for an activity, so ACTIVITY_CREATED can still show it
   * later.
   */
  private void showError(String msg) {
    if (errorDialog != null) return;
    if (msg == null) return;
    pendingError = msg;

    if (ActivityStack.getInstance().getTopActivity() == null) {
      //too early, wait for activity created
      return;
    }

    //当前有Activity存在
    showErrorDialog();
  }

  private int failCount = 0;

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void marsConnectInfo(EventMessage msg) {
    if (msg == null) return;
    switch (msg.getType()){
      case "MARS_CONNECT_STATUS":
        if (msg.getData() instanceof MarsConnectInfo) {
          MarsConnectInfo connectInfo=(MarsConnectInfo)msg.getData();
          if (4 == connectInfo.getLonglinkstatus()) {
            //连接成功后清空失败计数
            failCount = 0;
            return;
          } else if (3 == connectInfo.getLonglinkstatus()) {
            // 连接中
            return;
          } else {
            // 未连接、断开连接。
            if (!NetworkUtil.isNetworkAvailable()) {
              return;
            }

            if (errorDialog != null || pendingError != null) return;
            failCount++;
            if (failCount > 3) {
              Observable.just(BaseApplication.getContext().getString(R.string.txt_network_service))
                      .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new BaseObserver2<String>() {
                    @Override
                    public void onResult(String res) {
                      doAppInit();
                    }
                  });
              return;
            }
            break;
          }
        }
        break;
      // Reruns init even while a dialog is open; only the initializing guard can drop it.
      case "SERVER_CHANGE":
        doAppInit();
        break;
      case "ACTIVITY_CREATED":
        if (pendingError == null) return;
        showErrorDialog();
        break;
    }
  }

    /**
     * Clears pendingError first so a second ACTIVITY_CREATED cannot repeat the message; the dialog
     * attaches to the current top activity.
     */
    private void showErrorDialog() {
        if (errorDialog != null) return;
        if (pendingError == null) return;
        String msg = pendingError;
        pendingError = null;

        Activity activity = ActivityStack.getInstance().getTopActivity();
        errorDialog = new ConfirmDialog.AlertDialogBuilder(activity)
                .setMessage(msg);
        errorDialog.setPositiveButton("重试", new ConfirmDialog.OnPositiveListener() {
            @Override
            public void onPositiveListener(View v) {
                errorDialog = null;
                doAppInit();
            }
        });
        errorDialog.show();
    }

    @Override
    public void onHeartbeat() {
        try {
            //断网的时候直接返回
            if (!NetworkUtil.isNetworkAvailable()){
                return;
            }
            ApiRequest2.HeartBeatRequest.Builder builder = ApiRequest2.HeartBeatRequest.newBuilder();
            MarsServiceProxy.send(new AbstractMarsTaskWrapper(ProtoCmd.UserCmdheartBeat.getProtoId(), builder.build()) {
                @Override
                public void onResponse(int success, int errorCode, com.google.protobuf.MessageLite response) {
                    if (errorCode == 1) {
                        if (response instanceof SureliveProto.IntDataMessage) {
                            SureliveProto.IntDataMessage data= (SureliveProto.IntDataMessage) response;
                            if(data!=null){
                                UserSession.put("server_time", data.getData());
                            }
                        }

                    }
                }

                @Override
                public void onEnd(MarsServerException result) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
