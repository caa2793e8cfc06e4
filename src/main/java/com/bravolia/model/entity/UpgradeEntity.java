/*
 * Holds the newest-version reply read-only: four private fields with getters only, set
 * reflectively. Absent lists stay null rather than empty.
 */
package com.bravolia.model.entity;

import java.util.List;

/**
 * The latest app version with its notes.
 */
public class UpgradeEntity {
    private String version;
    private String url;
    private List<String> problems;
    private List<String> functions;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getProblems() {
        return problems;
    }

    public List<String> getFunctions() {
        return functions;
    }
}
