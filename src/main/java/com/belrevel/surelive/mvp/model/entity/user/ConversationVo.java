package com.belrevel.surelive.mvp.model.entity.user;

import java.io.Serializable;

/** The other side of a conversation: a user or a group. */
public abstract class ConversationVo implements Serializable {
}
