package fr.pcsoft.wdjava.agenda;

final class TitleFactory implements ComponentFactory<IdentifiedItem> {

    @Override
    public IdentifiedItem create() {
        return new IdentifiedItem();
    }

    @Override
    public IdentifiedItem create(String value, EntryContext context, ParamMap params) {
        return new IdentifiedItem(value, params);
    }

}
