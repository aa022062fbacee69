/*
 * Declares six read-only accessors: the user id and nickname, jobId and position as ints, and lock
 * and forbidMic as flags.
 */
package com.belrevel.surelive.mvp.model.entity.room;

/** Whom a mic-seat operation is about: the user, their room job and their seat. */
public interface IMicOpEntiry {

    String getUserId();

    String getNickName();

    int getJobId();

    int getPosition();

    boolean isForbidMic();

    boolean isLock();
}
