/*
 * Holds an agent's account number, ID, mobile number and name as strings, each with a plain getter
 * and setter that do no checks, so any value, including null, is kept exactly as given.
 */
package com.draretec.android.tplusnew.rest.entity;

public class AgentModel {
    private String AgentAccountNo;
    private String AgentId;
    private String AgentMobile;
    private String AgentName;

    public String getAgentAccountNo() {
        return AgentAccountNo;
    }

    public void setAgentAccountNo(String agentAccountNo) {
        AgentAccountNo = agentAccountNo;
    }

    public String getAgentId() {
        return AgentId;
    }

    public void setAgentId(String agentId) {
        AgentId = agentId;
    }

    public String getAgentMobile() {
        return AgentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        AgentMobile = agentMobile;
    }

    public String getAgentName() {
        return AgentName;
    }

    public void setAgentName(String agentName) {
        AgentName = agentName;
    }
}
