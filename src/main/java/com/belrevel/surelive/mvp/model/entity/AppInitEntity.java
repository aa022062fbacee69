/*
 * Mutable bean of hosts, ports, server addresses, version and update fields, each read and written
 * through a plain getter and setter, with a toString for logging.
 */
package com.belrevel.surelive.mvp.model.entity;

public class AppInitEntity extends AbstractApiEntity {

    /**
     * Primitive fields default to 0 or false, so a field never set reads the same as one set to 0
     * or false.
     */
    private int logicPort;
    private int h5Port;
    private int envtype;
    /**
     * String fields stay null until their setter runs.
     */
    private String logicHost;
    private String clientData;
    private String cdnServer;
    private String resServer;
    private String apiServer;
    private String logoServer;
    private String musicServer;
    private String centerServer;
    private String officialServer;
    private String h5Server;
    private boolean isNew;
    private int forceUpdate;
    private String downloadUrl;
    private String version;
    private boolean visitor;
    private String serverId;

    public String getLogicHost() {
        return logicHost;
    }

    public void setLogicHost(String logicHost) {
        this.logicHost = logicHost;
    }

    public int getLogicPort() {
        return logicPort;
    }

    public void setLogicPort(int logicPort) {
        this.logicPort = logicPort;
    }

    public int getH5Port() {
        return h5Port;
    }

    public void setH5Port(int h5Port) {
        this.h5Port = h5Port;
    }

    public int getEnvtype() {
        return envtype;
    }

    public void setEnvtype(int envtype) {
        this.envtype = envtype;
    }

    public String getClientData() {
        return clientData;
    }

    public void setClientData(String clientData) {
        this.clientData = clientData;
    }

    public String getCdnServer() {
        return cdnServer;
    }

    public void setCdnServer(String cdnServer) {
        this.cdnServer = cdnServer;
    }

    public String getResServer() {
        return resServer;
    }

    public void setResServer(String resServer) {
        this.resServer = resServer;
    }

    public String getApiServer() {
        return apiServer;
    }

    public void setApiServer(String apiServer) {
        this.apiServer = apiServer;
    }

    public String getLogoServer() {
        return logoServer;
    }

    public void setLogoServer(String logoServer) {
        this.logoServer = logoServer;
    }

    public String getMusicServer() {
        return musicServer;
    }

    public void setMusicServer(String musicServer) {
        this.musicServer = musicServer;
    }

    public String getCenterServer() {
        return centerServer;
    }

    public String getOfficialServer() {
        return officialServer;
    }

    public void setOfficialServer(String officialServer) {
        this.officialServer = officialServer;
    }

    public void setCenterServer(String centerServer) {
        this.centerServer = centerServer;
    }

    public String getH5Server() {
        return h5Server;
    }

    public void setH5Server(String h5Server) {
        this.h5Server = h5Server;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isVisitor() {
        return visitor;
    }

    public void setVisitor(boolean visitor) {
        this.visitor = visitor;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while numbers and booleans print bare; for
        // example logicHost "a" with logicPort 80 starts "AppInitEntity{logicHost='a',
        // logicPort=80", and a null host prints as logicHost='null'.
        return "AppInitEntity{" +
                "logicHost='" + logicHost + '\'' +
                ", logicPort=" + logicPort +
                ", h5Port=" + h5Port +
                ", envtype=" + envtype +
                ", clientData='" + clientData + '\'' +
                ", cdnServer='" + cdnServer + '\'' +
                ", resServer='" + resServer + '\'' +
                ", apiServer='" + apiServer + '\'' +
                ", logoServer='" + logoServer + '\'' +
                ", musicServer='" + musicServer + '\'' +
                ", centerServer='" + centerServer + '\'' +
                ", officialServer='" + officialServer + '\'' +
                ", h5Server='" + h5Server + '\'' +
                ", isNew=" + isNew +
                ", forceUpdate=" + forceUpdate +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", version='" + version + '\'' +
                ", visitor=" + visitor +
                '}';
    }
}
