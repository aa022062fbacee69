package com.belrevel.surelive;

public class MainContract {

    public interface View2 extends IView{
        void showBadge(String msg,int num,int flag);
        void onCheckResult(Boolean result);

        void showRoomEnter(RoomProto.RoomEnterResponse data);

        void showTopicDetails(MomentResultProto.TopicDetailsInfo topicDetailsInfo);
    }

    /**
     * Empty model; this contract declares no requests of its own.
     */
    public interface Model extends IModel{

    }


}
