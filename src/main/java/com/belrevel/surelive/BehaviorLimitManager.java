/*
 * Keeps a process-wide table of behavior rules per job id, built from the behavior list that
 * StaticConfigRepository supplies, and answers whether an action is allowed and what its limit is.
 * loadBehaviors refills the table without reporting anything, while checkBehavior reads the table
 * when it has entries and otherwise fetches and fills it first. Each rule turns its operAction
 * text into keys of the form type_slot, and the lookup methods build the same key from a gender
 * and a slot to test membership.
 */
package com.belrevel.surelive;

import android.text.TextUtils;
import android.util.SparseArray;

import com.belrevel.surelive.mvp.model.entity.staticentity.Behavior;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BehaviorLimitManager {

    /**
     * Keyed by jobId. Each load clears it first, so it holds only the latest list, and a later
     * behavior with the same jobId replaces an earlier one.
     */
    private static final SparseArray<BehaviorRule> behaviorRules = new SparseArray<>();

    /**
     * Both the result and any error are ignored, including a NumberFormatException from a
     * non-numeric operAction entry, which leaves the table filled only as far as the rebuild got.
     */
    public static void loadBehaviors() {
        StaticConfigRepository.getBehaviors().map(new Function<List<Behavior>, Object>() {
            @Override
            public Object apply(List<Behavior> behaviors) throws Exception {
                behaviorRules.clear();
                if (behaviors != null && behaviors.size() > 0) {
                    for (Behavior behavior : behaviors) {
                        BehaviorRule rule = new BehaviorRule(behavior.getJobId(), behavior.getOperAction(), behavior.getLimit());
                        behaviorRules.put(rule.jobId, rule);
                    }
                }
                return "";
            }
        }).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    /**
     * Builds the key gender_slot. For example, gender 1 with slot 0 matches a rule whose first
     * operAction row lists 1. An unknown jobId gives false.
     */
    public static boolean hasBehavior(int toUserGender, int jobId, int slot) {
        BehaviorRule rule = behaviorRules.get(jobId);
        if (rule != null) {
            return rule.allowedKeys.contains(toUserGender + "_" + slot);
        } else {
            return false;
        }
    }

    /**
     * The slot tested is jobId + 1, so jobId 2 with gender 1 looks for the key 1_3.
     */
    public static boolean hasDefaultBehavior(int toUserGender, int jobId) {
        BehaviorRule rule = behaviorRules.get(jobId);
        if (rule != null) {
            return rule.allowedKeys.contains(toUserGender + "_" + (jobId + 1));
        } else {
            return false;
        }
    }

    /**
     * An empty table is read as not loaded yet, so a fetch is made. A loaded list that was itself
     * empty also leaves the table empty, so the next call fetches again.
     */
    public static Observable<Boolean> checkBehavior(int toUserGender, int jobId) {
        if (behaviorRules.size() == 0) {
            return fetchBehaviorCheck(toUserGender, jobId);
        } else {
            return Observable.just(hasDefaultBehavior(toUserGender, jobId));
        }
    }

    /**
     * The list is fetched on the io scheduler and the map runs on the main thread, where it
     * rebuilds the table and then answers from it.
     */
    private static Observable<Boolean> fetchBehaviorCheck(int toUserGender, int jobId) {
        return StaticConfigRepository.getBehaviors()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<List<Behavior>, Boolean>() {
                    @Override
                    public Boolean apply(List<Behavior> behaviors) throws Exception {
                        behaviorRules.clear();
                        if (behaviors != null && behaviors.size() > 0) {
                            for (Behavior behavior : behaviors) {
                                BehaviorRule rule = new BehaviorRule(behavior.getJobId(), behavior.getOperAction(), behavior.getLimit());
                                behaviorRules.put(rule.jobId, rule);
                            }
                        }
                        return hasDefaultBehavior(toUserGender, jobId);
                    }
                });
    }

    /**
     * Falls back to 10 when no rule exists for the jobId, including before any load.
     */
    public static int getBehaviorLimit(int jobId) {
        BehaviorRule rule = behaviorRules.get(jobId);
        if (rule != null) {
            return rule.limit;
        } else {
            return 10;
        }
    }

    static final class BehaviorRule {
        final int jobId;
        final int limit;
        final List<String> allowedKeys;

        /**
         * operAction is split on | into at most 8 rows. The row index becomes the slot, and each
         * comma-separated number in a row becomes a type, so 1,2|0 gives the keys 1_0, 2_0 and
         * 0_1. Empty rows and empty entries are skipped.
         */
        BehaviorRule(int jobId, String operAction, int limit) {
            this.jobId = jobId;
            this.limit = limit;
            allowedKeys = new ArrayList<>();
            if (!TextUtils.isEmpty(operAction)) {
                String[] rows = operAction.split("\\|", 8);
                for (int rowIndex = 0; rowIndex < rows.length; rowIndex++) {
                    if (TextUtils.isEmpty(rows[rowIndex])) {
                        continue;
                    }
                    int slotIndex = toSlotIndex(rowIndex);
                    String[] typeSplit = rows[rowIndex].split(",");
                    for (int typeIndex = 0; typeIndex < typeSplit.length; typeIndex++) {
                        if (TextUtils.isEmpty(typeSplit[typeIndex]))
                            continue;
                        int type = Integer.parseInt(typeSplit[typeIndex]);
                        allowedKeys.add(type + "_" + slotIndex);
                    }
                }
            }
        }
    }

    /**
     * Rows 0 to 4 keep their index, and rows 5 to 7 map to -1, so their keys end in _-1.
     */
    private static int toSlotIndex(int slot) {
        int col;
        switch (slot) {
            case 0:
                col = 0;
                break;
            case 1:
                col = 1;
                break;
            case 2:
                col = 2;
                break;
            case 3:
                col = 3;
                break;
            case 4:
                col = 4;
                break;
            default:
                col = -1;
                break;
        }
        return col;
    }

}
