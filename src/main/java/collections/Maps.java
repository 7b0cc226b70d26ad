package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import tuples.KeyValuePair;

public final class Maps {
    public static Map mapOf(KeyValuePair[] pairs) {
        Map map = new LinkedHashMap();
        for (KeyValuePair pair : pairs) {
            map.put(pair.key, pair.value);
        }
        return map;
    }
}
