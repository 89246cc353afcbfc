/*
 * Holds the task id and message id of one push message, both fixed at construction.
 */
package com.abc.abc;

public class PushModel {
	private String taskid, messageid;

	public PushModel(String taskid, String messageid) {
		this.taskid = taskid;
		this.messageid = messageid;
	}

	public String getTaskid() {
		return taskid;
	}

	public String getMessageid() {
		return messageid;
	}
}
