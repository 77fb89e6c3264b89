/*
 * Iterates an EntryMap's entries by passing map.size to the base iterator when it is built, and
 * each next() delegates to the base nextEntry().
 */
package unnamed;

import java.util.Map;

public class MapEntryIterator extends IndexedIterator<Map.Entry<Object, Object>> {
   public final EntryMap map;

   public MapEntryIterator(EntryMap map) {
      super(map.size);
      this.map = map;
   }

   @Override
   public Map.Entry<Object, Object> next() {
      return this.nextEntry();
   }
}
