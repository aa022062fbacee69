/*
 * Holds one topic row: an id, content, a weight, a description and an update time, plus two counts
 * kept only in memory.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class TopicConfig extends BaseStaticDataEntity {

    private String topicid;
    private String content;
    private int weight;
    private String description;
    private String updatetime;
    /**
     * momentCount and joinCount are transient and, unlike the other fields, have setters. They
     * start at 0 and hold whatever a caller set last, and serializers that honour transient leave
     * them out.
     */
    private transient int momentCount;
    private transient int joinCount;

    public String getTopicid() {
        return topicid;
    }

    public String getContent() {
        return content;
    }

    public int getWeight() {
        return weight;
    }

    public String getDescription() {
        return description;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public int getMomentCount() {
        return momentCount;
    }

    public void setMomentCount(int momentCount) {
        this.momentCount = momentCount;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }
}
