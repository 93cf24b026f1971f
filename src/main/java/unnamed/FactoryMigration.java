package unnamed;

/**
 * The database migration that ProviderFactory's kind 0 adds to the migration set, from schema
 * version 53 to 26 as built there. What it changes, nothing in the first commit tells; until it
 * is known, running it fails as SchemaMigration's defaults do.
 */
public final class FactoryMigration extends SchemaMigration {
    public FactoryMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
