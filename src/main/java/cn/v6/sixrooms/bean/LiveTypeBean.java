/*
 * Describes one category entry with two integer resource ids plus anchor type, watch count, type
 * id and type name strings. The constructor fills every field except resPressId, which stays 0
 * until setResPressId is called. toString prints all six fields.
 */
package cn.v6.sixrooms.bean;

import java.io.Serializable;

public class LiveTypeBean implements Serializable{
	private static final long serialVersionUID = -1189394788619429225L;
	private int resPressId;
    private int resNormalId;
    private String anchorType;
    /**
     * Stored as a string, so the count keeps whatever text form the caller supplies and is never
     * summed or formatted here.
     */
    private String watchCount;
    private String anchorTypeId;
    private String TypeName;
    
	/**
	 * Takes no resPressId argument, so callers that need one must set it afterwards; otherwise
	 * getResPressId returns 0.
	 */
	public LiveTypeBean(int resNormalId, String anchorType, String watchCount,
			String anchorTypeId, String typeName) {
		super();
		this.resNormalId = resNormalId;
		this.anchorType = anchorType;
		this.watchCount = watchCount;
		this.anchorTypeId = anchorTypeId;
		// The field name differs from the parameter only in capitalisation, so the assignment
		// needs no this qualifier.
		TypeName = typeName;
	}
	
	public String getAnchorType() {
		return anchorType;
	}
	public void setAnchorType(String anchorType) {
		this.anchorType = anchorType;
	}
	public String getWatchCount() {
		return watchCount;
	}
	public void setWatchCount(String watchCount) {
		this.watchCount = watchCount;
	}
	public String getAnchorTypeId() {
		return anchorTypeId;
	}
	public void setAnchorTypeId(String anchorTypeId) {
		this.anchorTypeId = anchorTypeId;
	}
	public int getResNormalId() {
		return resNormalId;
	}
	public void setResNormalId(int resNormalId) {
		this.resNormalId = resNormalId;
	}
	public int getResPressId() {
		return resPressId;
	}
	public void setResPressId(int resPressId) {
		this.resPressId = resPressId;
	}
	public String getTypeName() {
		return TypeName;
	}
	public void setTypeName(String typeName) {
		TypeName = typeName;
	}

	@Override
	public String toString() {
		return "LiveTypeBean [resNormalId=" + resNormalId + ", resPressId="
				+ resPressId + ", anchorType=" + anchorType + ", watchCount="
				+ watchCount + ", anchorTypeId=" + anchorTypeId
				+ ", TypeName=" + TypeName + "]";
	}
	
    
}
