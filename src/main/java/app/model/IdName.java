/*
 * Plain mutable pair of a Long id and a String name, built empty or with both values, with public
 * fields that are also reachable through getters and setters.
 */
package app.model;

public class IdName {
    public Long id;
    public String name;

    public IdName(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public IdName() {
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
