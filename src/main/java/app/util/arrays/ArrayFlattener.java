/*
 * Flattens nested Object arrays depth-first into one array, keeping nulls and order; a null input
 * yields an empty array.
 */
package app.util.arrays;

import java.util.ArrayList;

public class ArrayFlattener
{
    public static Object[] flatten(Object[] obj)
    {
        ArrayList<Object> ret = new ArrayList<>();
        if(obj != null)
        {
            for(Object item : obj)
            {
                // Primitive arrays such as int[] fail this test and are kept whole as single
                // items.
                if(item instanceof Object[])
                {
                    Object[] array = flatten((Object[]) item);
                    for(Object subItem : array)
                        ret.add(subItem);
                } else
                    ret.add(item);
            }
        }
        return ret.toArray();
    }
}
