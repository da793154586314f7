/*
 * Holds one IP address string with a flag for whether it is external, plus its IpType. The
 * two-argument constructor leaves the type at IPV4. isInternal is computed as the negation of the
 * external flag, so the two can never disagree.
 */
package com.velnonex.api.system.data;

import com.velnonex.api.system.persistence.IpType;

public class IpInfo {

	private String ip;
	private boolean isExternal;
	/**
	 * This default applies only to the two-argument constructor; the three-argument constructor
	 * and the setter can overwrite it, including with null.
	 */
	private IpType ipType = IpType.IPV4;

	public IpInfo(String ip, boolean isExternal) {
		this.ip = ip;
		this.isExternal = isExternal;
	}

	public IpInfo(String ip, boolean isExternal, IpType ipType) {
		this.ip = ip;
		this.isExternal = isExternal;
		this.ipType = ipType;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}


	public boolean isExternal() {
		return isExternal;
	}

	public void setExternal(boolean external) {
		isExternal = external;
	}


	public boolean isInternal() {
		return ! isExternal;
	}

	public IpType getIpType() {
		return ipType;
	}

	public void setIpType(IpType ipType) {
		this.ipType = ipType;
	}

	@Override
	public String toString() {
		return "IpInfo{" +
				"ip='" + ip + '\'' +
				", isExternal=" + isExternal +
				", ipType=" + ipType +
		'}';
	}
}
