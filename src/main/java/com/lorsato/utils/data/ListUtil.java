package com.lorsato.utils.data;

import com.lorsato.utils.common.LogUtil;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 列表工具类, 用于处理列表特有的操作, 如, 判断是否为空, 获取大小 等
 */
public class ListUtil {

    private ListUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    /**
     * 列表比较函数.
     */
    public static <E> boolean isListEqual(List<E> list1, List<E> list2) {
        if (list1 == list2) {
            return true;
        }
        // A null list counts as equal to an empty one; if one list is null and the other is not
        // empty, size() throws NullPointerException.
        if ((list1 == null && list2.size() == 0) || (list2 == null && list1.size() == 0)) {
            return true;
        }
        int size1 =  list1 != null ? list1.size() : 0;
        int size2 =  list2 != null ? list2.size() : 0;
        if (size1 != size2) {
            return false;
        }
        // This comparison ignores order but respects counts, so [a,a,b] does not equal [a,b,b].
        List<E> rest = new ArrayList<>(list2);
        for (E e : list1) {
            if (!rest.remove(e)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 列表是否为空判断
     *
     * @param list 需要判断的列表
     * @return 列表为空返回true, 否则返回false
     */
    public static <T> boolean isEmpty(List<T> list) {
        return list == null || list.size() == 0;
    }

    /**
     * 数组转化为list方法
     * @param array 数组
     * @return list
     */
    public static <T> List<T> toList(T[] array) {
        // The list is fixed-size and backed by the array; writes go through, but add and remove
        // throw.
        return Arrays.asList(array);
    }

    /**
     * 将list转化成数组
     *
     * @param list list
     * @param type 元素类型
     * @return T[]
     */
    public static <T> T[] toArray(List<T> list, Class<T> type) {
        if (list == null) {
            return null;
        }

        T[] obj = null;
        try {
            // An array of the element type, so a caller can assign it to that type's array.
            obj = list.toArray((T[]) Array.newInstance(type, list.size()));
        } catch (Exception e) {
            LogUtil.e(e);
        }

        return obj;
    }

    /**
     * 获取列表大小
     *
     * @param list 需要获取大小的列表
     * @return 列表的大小
     */
    public static <T> int getSize(List<T> list) {
        return list == null ? 0 : list.size();
    }
}
