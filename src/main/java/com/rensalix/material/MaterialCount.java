package com.rensalix.material;

/**
 * What one side has left: a lone king, or too little to mate.
 */
public final class MaterialCount {
    /**
     * Both flags describe one side only.
     */
    public final boolean loneKing;
    public final boolean insufficientMaterial;

    public MaterialCount(boolean loneKing, boolean insufficientMaterial) {
        this.loneKing = loneKing;
        this.insufficientMaterial = insufficientMaterial;
    }
}
