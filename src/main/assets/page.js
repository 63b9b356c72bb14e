// Called by PrivacyActivity once a page has loaded: fill in the company and the app name.
function setCompany(name) {
    var items = document.getElementsByClassName('company');
    for (var i = 0; i < items.length; i++) items[i].textContent = name;
}
function textModify(name) {
    var items = document.getElementsByClassName('app');
    for (var i = 0; i < items.length; i++) items[i].textContent = name;
}
