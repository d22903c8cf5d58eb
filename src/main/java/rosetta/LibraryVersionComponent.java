/*
 * Builds a version string from library name/version pairs: the injected set is formatted once at
 * construction, while the shared LibraryVersionRegistry is consulted on every getVersion call.
 * getComponents registers the type with the component framework as depending on the set of all
 * LibraryVersion entries, and fromContainer builds an instance from such a container.
 */
package rosetta;

import java.util.Iterator;
import java.util.Set;

/** Component to provide the version of all libraries to app */
public class LibraryVersionComponent implements VersionComponent {

	private final String libraryName;
	private final LibraryVersionRegistry versionProvider;

	LibraryVersionComponent(Set<LibraryVersion> libraries, LibraryVersionRegistry versionProvider) {
		libraryName = LibraryVersionComponent.formatLibraries(libraries);
		this.versionProvider = versionProvider;
	}

	public static com.google.firebase.components.Component<VersionComponent> getComponents() {
		com.google.firebase.components.Component.Builder<VersionComponent> builder = com.google.firebase.components.Component.builder(VersionComponent.class);
		builder.add(com.google.firebase.components.Dependency.setOf(LibraryVersion.class));
		builder.factory(VersionComponentFactory.getInstance());
		return builder.build();
	}

	static VersionComponent fromContainer(com.google.firebase.components.ComponentContainer container) {
		return new LibraryVersionComponent(container.setOf(LibraryVersion.class), LibraryVersionRegistry.getInstance());
	}

	@Override
	public String getVersion() {
		// With an empty registry only the constructor-time string is returned; otherwise a space
		// and the registry's formatted entries follow.
		if (versionProvider.getRegisteredVersions().isEmpty()) {
			return libraryName;
		} else {
			return libraryName + " " + LibraryVersionComponent.formatLibraries(versionProvider.getRegisteredVersions());
		}
	}

	/**
	 * Joins entries as name/version with single spaces and no trailing space, in the set's
	 * iteration order; e.g. entries a 1.0 and b 2.1 give "a/1.0 b/2.1", and an empty set gives an
	 * empty string.
	 */
	private static String formatLibraries(Set<LibraryVersion> libraries) {
		StringBuilder builder = new StringBuilder();
		Iterator<LibraryVersion> iterator = libraries.iterator();
		while (iterator.hasNext()) {
			LibraryVersion library = iterator.next();
			builder.append(library.getLibraryName()).append('/').append(library.getVersion());
			if (iterator.hasNext()) {
				builder.append(' ');
			}
		}

		return builder.toString();
	}
}
