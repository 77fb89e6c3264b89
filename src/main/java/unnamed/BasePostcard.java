/*
 * Path and group holder with fluent setters that return this for chaining. toString prints unset
 * fields as null, for example RouteMeta{path='a', group='null'}.
 */
package unnamed;

public class BasePostcard {
    private String path;
    private String group;

    public String getPath() {
        return path;
    }

    public BasePostcard setPath(String path) {
        this.path = path;
        return this;
    }

    public String getGroup() {
        return group;
    }

    public BasePostcard setGroup(String group) {
        this.group = group;
        return this;
    }

    @Override
    public String toString() {
        return "RouteMeta{path='" + path + "', group='" + group + "'}";
    }
}
