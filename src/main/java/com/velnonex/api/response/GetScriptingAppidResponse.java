/*
 * Holds one appid string, set only through the constructor.
 */
package com.velnonex.api.response;

public class GetScriptingAppidResponse extends StubResponse {
	String appid;

	public GetScriptingAppidResponse(String appid) {
		this.appid = appid;
	}

	/**
	 * Leaves appid null.
	 */
	public GetScriptingAppidResponse() {
		super();
	}


}
