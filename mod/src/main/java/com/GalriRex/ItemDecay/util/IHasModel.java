/*
 * Single-method interface whose implementers supply registerModels.
 */
package com.GalriRex.ItemDecay.util;

public interface IHasModel {
    void registerModels();
}
