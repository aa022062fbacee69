/*
 * A moment as the app holds it: the id, content type, like count, text, pictures, video cover,
 * video and voice. Every field is mutable through setters, and
 * SquareMomentConvert.momentVO2MomentEntity fills all of them from the server message.
 */
package com.belrevel.surelive.mvp.model.entity.moment;

import java.util.List;

public class MomentEntity {

    private String id;
    private int contType;
    private int likes;
    private String word;
    private List<String> pics;
    private String videoPic;
    private String video;
    private String voice;

    public String getId() {
        return id;
    }

    public int getContType() {
        return contType;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public String getWord() {
        return word;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * entity. When the entity is built by SquareMomentConvert, the list is a modifiable ArrayList.
     */
    public List<String> getPics() {
        return pics;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public String getVideo() {
        return video;
    }

    public String getVoice() {
        return voice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContType(int contType) {
        this.contType = contType;
    }

    public void setWord(String word) {
        this.word = word;
    }

    /**
     * Keeps the given list by reference, and a null list stays null.
     */
    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }
}
