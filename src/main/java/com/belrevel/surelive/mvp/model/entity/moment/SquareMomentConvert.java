/*
 * Converts server message objects into the app's mutable moment entities through three static
 * methods, each building a new entity and copying fields across. None of them checks its argument,
 * so a null message fails at the first getter call.
 */
package com.belrevel.surelive.mvp.model.entity.moment;

import com.belrevel.surelive.CommentResultProto;
import com.belrevel.surelive.MomentResultProto;
import com.belrevel.surelive.mvp.model.entity.user.UserConvert;

import java.util.ArrayList;

/** Turns the server's moment messages into the app's moment values. */
public class SquareMomentConvert {

    public static MomentEntity momentVO2MomentEntity(MomentResultProto.MomentInfo info) {
        MomentEntity entity = new MomentEntity();
        entity.setId(info.getId());
        entity.setContType(info.getContType());
        entity.setWord(info.getWord());
        entity.setLikes(info.getLikes());
        // Copies the pictures into a new ArrayList, so the entity owns a modifiable list that is
        // separate from the message's list.
        entity.setPics(new ArrayList<>(info.getPicsList()));
        entity.setVideoPic(info.getVideoPic());
        entity.setVideo(info.getVideo());
        entity.setVoice(info.getVoice());
        return entity;
    }

    public static MomentChangeDataEntity changeData2ChangeDataEntity(MomentResultProto.RoomChanges changes) {
        MomentChangeDataEntity entity = new MomentChangeDataEntity();
        // Only the like flag is carried over from the change data; any other fields of RoomChanges
        // are not copied.
        entity.setLike(changes.getIsLike());
        return entity;
    }

    public static CommentMixtureEntity mixtureVO2mixtureEntity(CommentResultProto.CommentList comment) {
        CommentMixtureEntity entity = new CommentMixtureEntity();
        // The author conversion is delegated to UserConvert, so the result holds whatever that
        // method returns for the message's user info.
        entity.setUserInfo(UserConvert.userBase2UserBaseVo(comment.getUserInfo()));
        return entity;
    }
}
