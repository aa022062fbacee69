/*
 * Both lookups read the whole cute-number manager list from StaticConfigRepository. getCuteNumbers
 * keeps the valid entries whose sociatynumber is one of the requested ids. getCuteNumber is the
 * single-id case and turns a missing entry into an error.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.CuteNumberEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.CuteNumberManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import io.reactivex.Observable;

/** Pretty ("cute") numbers shown instead of user and room ids, from the static cute-number table. */
public class CuteNumberApi {

    public static boolean isManagerValid(CuteNumberManager manager) {
        return manager != null && StringUtils.isNotEmpty(manager.getCutenumber()) && StringUtils.isNotEmpty(manager.getSociatynumber());
    }

    /** The id's cute number; an error when it has none. */
    public static Observable<CuteNumberEntity> getCuteNumber(String id) {
        return getCuteNumbers(java.util.Collections.singletonList(id)).map(map -> {
            CuteNumberEntity entity = map.get(id);
            if (entity == null) {
                // Thrown inside map, this reaches the subscriber as onError rather than as an
                // empty emission.
                throw new NoSuchElementException(id);
            }
            return entity;
        });
    }

    /** Cute numbers of those ids that have one, keyed by id. */
    public static Observable<Map<String, CuteNumberEntity>> getCuteNumbers(List<String> ids) {
        return StaticConfigRepository.getCuteNumberManagers().map(managers -> {
            Map<String, CuteNumberEntity> result = new HashMap<>();
            for (CuteNumberManager manager : managers) {
                // A manager with an empty sociatynumber never matches, and when two managers match
                // the same id the later one wins in the map. ids.contains scans the whole id list
                // once per manager.
                if (isManagerValid(manager) && ids.contains(manager.getSociatynumber())) {
                    result.put(manager.getSociatynumber(), new CuteNumberEntity(manager.getCutenumber()));
                }
            }
            return result;
        });
    }
}
