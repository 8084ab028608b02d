/*
 * Declares the list-editing contract for items of type D: appending, replacing contents, inserting
 * at an index, removing single items or ranges, clearing, and taking a sublist.
 */
package com.altador.ui.adapter.data;

import java.util.List;

public interface ListOperations<D> {
    void add(D item);

    void set(D item);

    <T extends D> void addAll(List<T> items);

    <T extends D> void setAll(List<T> items);

    void insert(int index, D item);

    <T extends D> void insert(int index, List<T> items);

    D remove(int index);

    D replaceAt(int index, D item);

    void removeRange(int from, int until);

    void clear();

    List<D> subList(int from, int until);
}
