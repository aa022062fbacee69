/*
 * Builds the user's task list by joining per-user progress from the server with task definitions
 * from static configuration. loadTasks zips one emission of ActivityModel.queryTasksByType(2),
 * flattened to a TaskInfo list, with one emission of StaticConfigRepository.getTasks(), then joins
 * the two on task id. onDestroy nulls the owned ActivityModel, so loadTasks must be called before
 * teardown.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.SureLiveProto;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.Task;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TaskModel extends BaseModel {

    private ActivityModel activityModel = new ActivityModel();

    @Override
    public void onDestroy() {
        if (null != activityModel) {
            activityModel.onDestroy();
            activityModel = null;
        }
        super.onDestroy();
    }

    /**
     * 任务列表 数据合并处理
     */
    Observable<List<Task>> loadTasks() {
        // zip waits for both sources and pairs their first items; if either source completes
        // without emitting, no list is produced.
        return Observable.zip(
                activityModel.queryTasksByType(2)
                        .map(new Function<JsonResultModel<SureLiveProto.TaskList>, List<SureLiveProto.TaskInfo>>() {
                            @Override
                            public List<SureLiveProto.TaskInfo> apply(JsonResultModel<SureLiveProto.TaskList> dynamicResultJsonResultModel) throws Exception {
                                List<SureLiveProto.TaskInfo> mTaskInfos = new ArrayList<>();
                                // A missing data body or task list yields an empty list, so the
                                // join below keeps no tasks instead of failing.
                                if (dynamicResultJsonResultModel.getData() != null && dynamicResultJsonResultModel.getData().getTasksList() != null) {
                                    mTaskInfos = dynamicResultJsonResultModel.getData().getTasksList();
                                }
                                return mTaskInfos;
                            }
                        }),
                StaticConfigRepository.getTasks(),
                new BiFunction<List<SureLiveProto.TaskInfo>, List<Task>, List<Task>>() {
                    @Override
                    public List<Task> apply(List<SureLiveProto.TaskInfo> taskInfos, List<Task> tasks) throws Exception {
                        List<Task> entities = new ArrayList<>();
                        // Only static tasks with a matching server id are kept, and each takes the
                        // server's reachNum. A server id listed twice adds the same entity twice.
                        for (int i = 0, size = tasks.size(); i < size; i++) {
                            Task entity = tasks.get(i);
                            for (int j = 0; j < taskInfos.size(); j++) {
                                SureLiveProto.TaskInfo taskInfo = taskInfos.get(j);
                                if (entity.getTaskId().equals(taskInfo.getTaskId())) {
                                    entity.setReachNum(taskInfo.getReachNum());
                                    entities.add(entity);
                                }
                            }
                        }
                        // Ascending by seqencing: static tasks A(3), B(1), C(2) with server ids A
                        // and B come out as B, A.
                        Collections.sort(entities, new Comparator<Task>() {
                            @Override
                            public int compare(Task task, Task t1) {
                                return task.getSeqencing() - t1.getSeqencing();
                            }
                        });
                        return entities;
                    }
                });
    }
}
