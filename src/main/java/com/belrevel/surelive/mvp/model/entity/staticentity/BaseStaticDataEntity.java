/*
 * Fills a subclass instance from two parallel lists: each key names a field declared on the
 * runtime class, and the value at the same index is that field's text. parse converts the text for
 * int, float and boolean fields and gives any other field the raw String, logging and skipping
 * each entry whose conversion or assignment fails.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

import com.belrevel.surelive.LogUtils;
import com.belrevel.surelive.mvp.model.entity.AbstractEntity;

import java.lang.reflect.Field;
import java.util.List;

public class BaseStaticDataEntity extends AbstractEntity {

    public void parse(List<String> keyList, List<String> valueArr) {
        for (int i = 0 ; i < keyList.size() ; i++) {
            String key = keyList.get(i);

            Field field;
            try {
                // getDeclaredField looks only at fields the runtime subclass declares itself, not
                // inherited ones; a key with no matching field is skipped silently.
                field = this.getClass().getDeclaredField(key);
            } catch (Exception e) {
                continue;
            }

            String fieldType = field.getType().getCanonicalName();
            // valueArr must be at least as long as keyList, because this get sits outside the try.
            String value = valueArr.get(i);

            try {
                field.setAccessible(true);
                if ("int".equals(fieldType)) {
                    field.set(this, Integer.parseInt(value));
                }
                else if ("float".equals(fieldType)) {
                    field.set(this, Float.parseFloat(value));
                }
                else if ("boolean".equals(fieldType)) {
                    field.set(this, Boolean.parseBoolean(value));
                }
                else {
                    field.set(this, value);
                }
            }  catch (Exception e) {
                try {
                    LogUtils.e("EXCEPTION", "field parse error className:%s, key:%s, value:%s, fieldType:%s", getClass().getName(), key, value, fieldType);
                }  catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }
}
